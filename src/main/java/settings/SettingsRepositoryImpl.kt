package settings

class SettingsRepositoryImpl : SettingsRepository
